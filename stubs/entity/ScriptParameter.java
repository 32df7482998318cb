// Stand-in for the host's ScriptParameter entity: a plain bean; nothing reads its fields here.
package entity;

public class ScriptParameter extends KeyableBean {
}
