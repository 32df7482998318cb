// Stand-in test data model (the project names no entity with arrays): an effective-dated order with an effective-dated array of items and a plain array of notes.
package entity;

public class Order extends EffDatedBase {
  private Item[] items = new Item[0];
  private Note[] notes = new Note[0];

  public Item[] getItems() {
    return items;
  }

  public void setItems(Item... items) {
    this.items = items;
  }

  public Note[] getNotes() {
    return notes;
  }

  public void setNotes(Note... notes) {
    this.notes = notes;
  }
}
