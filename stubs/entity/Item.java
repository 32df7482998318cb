// Stand-in test data model (the project names no entity with arrays): an effective-dated element of Order.Items.
package entity;

public class Item extends EffDatedBase {
}
