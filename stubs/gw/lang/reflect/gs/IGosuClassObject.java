// Stand-in for the host's marker of a class compiled from its own language: it can tell its type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuClassObject {
  IType getIntrinsicType();
}
