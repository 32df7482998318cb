// Stand-in for the host's inner view of an array property: whether its elements are effective-dated.
package com.guidewire.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;

public interface IArrayPropInfoInternal extends IArrayPropertyInfo {
  boolean isEffDated();
}
