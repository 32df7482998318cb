// Stand-in for the host's base of every effective-dated entity stand-in: a stored version with its dates.
package entity;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.Date;

public abstract class EffDatedBase extends KeyableBean implements EffDated {
  /** The versions of one entity share its fixed id; a new bean starts a new entity. */
  private Key fixedId = getID();
  private Date effectiveDate;
  private Date expirationDate;

  public EffDatedVersionList getVersionList() {
    return new EffDatedVersionList(new EffDatedKey(fixedId));
  }

  /** Makes this bean a version of the entity of that list. */
  public void setVersionList(EffDatedVersionList versionList) {
    fixedId = versionList.getKey().getFixedId();
  }

  public Date getEffectiveDate() {
    return effectiveDate;
  }

  public void setEffectiveDate(Date effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  }
}
