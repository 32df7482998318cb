// Stand-in test data model (the project names no entity with arrays): a plain element of Order.Notes.
package entity;

public class Note extends KeyableBean {
}
