// Stand-in for the host's bulk loader of version lists: versions and array branches, from the bean store.
package gw.api.domain;

import entity.EffDated;
import entity.KeyableBean;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.BeanStore;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class VLLoader {
  /** Each version list with its stored versions; a zero-width version (effective = expiration) is left out when asked. */
  public static Map<EffDatedVersionList, List<EffDated>> allVersions(List<? extends EffDatedVersionList> versionLists, boolean filterZeroWidth) {
    Map<EffDatedVersionList, List<EffDated>> versions = new LinkedHashMap<>();
    for (EffDatedVersionList versionList : versionLists) {
      versions.put(versionList, new ArrayList<>());
    }
    for (EffDated version : BeanStore.rows(EffDated.class)) {
      List<EffDated> ofList = versions.get(version.getVersionList());
      if (ofList != null && !(filterZeroWidth && Objects.equals(version.getEffectiveDate(), version.getExpirationDate()))) {
        ofList.add(version);
      }
    }
    return versions;
  }

  /** The version lists of the array elements of every version of the parents, each once. */
  public static List<EffDatedVersionList> loadArrays(List<? extends EffDatedVersionList> parentVLs, IArrayPropertyInfo arrayProp) {
    Set<EffDatedVersionList> branches = new LinkedHashSet<>();
    for (List<EffDated> versions : allVersions(parentVLs, false).values()) {
      for (EffDated version : versions) {
        for (KeyableBean element : arrayProp.getElements((KeyableBean) version)) {
          branches.add(((EffDated) element).getVersionList());
        }
      }
    }
    return new ArrayList<>(branches);
  }
}
