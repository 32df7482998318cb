// Stand-in for the host's lazily resolved type argument: holds a supplier of the type.
package gw.lang.reflect;

import java.util.function.Supplier;

public class LazyTypeResolver {
  private final Supplier<IType> supplier;
  private IType type;

  public LazyTypeResolver(Supplier<IType> supplier) {
    this.supplier = supplier;
  }

  public IType get() {
    if (type == null) {
      type = supplier.get();
    }
    return type;
  }
}
