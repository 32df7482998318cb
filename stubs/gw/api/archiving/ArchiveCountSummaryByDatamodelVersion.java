// Stand-in for the host's archiving counts of one data-model version.
package gw.api.archiving;

public class ArchiveCountSummaryByDatamodelVersion {
  private final int datamodelVersion;

  public ArchiveCountSummaryByDatamodelVersion(int datamodelVersion) {
    this.datamodelVersion = datamodelVersion;
  }

  public int getDatamodelVersion() {
    return datamodelVersion;
  }

  public String getVersionString() {
    return String.valueOf(datamodelVersion);
  }
}
