// Stand-in for the host's binary large object: the bytes of a binary column.
package gw.lang;

public class Blob {
  private final byte[] bytes;

  public Blob(byte[] bytes) {
    this.bytes = bytes.clone();
  }
}
