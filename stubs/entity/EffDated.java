// Stand-in for the host's effective-dated entity: one version of an entity, in force from its effective to its expiration date.
package entity;

import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.Date;

public interface EffDated {
  Date getEffectiveDate();

  Date getExpirationDate();

  /** The list of all versions of the entity this bean is a version of. */
  EffDatedVersionList getVersionList();
}
