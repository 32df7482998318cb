// Stand-in for the host's LegalVenue entity: a company that is a court.
package entity;

public class LegalVenue extends Company {
}
