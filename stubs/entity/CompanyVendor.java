// Stand-in for the host's CompanyVendor entity: a company that is a vendor.
package entity;

public class CompanyVendor extends Company {
}
