// Stand-in for the host's coercer of a block to a block type.
package gw.lang.parser.coercers;

public class BlockCoercer {
  private static final BlockCoercer INSTANCE = new BlockCoercer();

  public static BlockCoercer instance() {
    return INSTANCE;
  }
}
