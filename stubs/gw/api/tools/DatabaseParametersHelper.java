// Stand-in for the host's database parameters tool: the database's parameter sets, which the start or a test sets.
package gw.api.tools;

import gw.api.database.DatabaseParameterSet;
import gw.api.web.FileDownload;

import java.util.Arrays;

public class DatabaseParametersHelper {
  private static volatile DatabaseParameterSet[] sets = new DatabaseParameterSet[0];

  /** As the database reports them. */
  public static void setParameterSets(DatabaseParameterSet... parameterSets) {
    sets = parameterSets.clone();
  }

  public static DatabaseParameterSet[] getParameters() {
    return sets.clone();
  }

  public static String[] getParameterSetNames(DatabaseParameterSet[] parameterSets) {
    return Arrays.stream(parameterSets).map(DatabaseParameterSet::getName).toArray(String[]::new);
  }

  /** The set of that name, or null. */
  public static DatabaseParameterSet getSetByName(String name, DatabaseParameterSet[] parameterSets) {
    for (DatabaseParameterSet set : parameterSets) {
      if (set.getName().equals(name)) {
        return set;
      }
    }
    return null;
  }

  /** Sends every set as a tab-separated text file: the set's name, its parameter names, then its rows. */
  public static void download() {
    StringBuilder text = new StringBuilder();
    for (DatabaseParameterSet set : getParameters()) {
      text.append(set.getName()).append('\n').append(String.join("\t", set.getAttributeNames())).append('\n');
      for (Object[] row : set.getAttributeValues()) {
        text.append(String.join("\t", Arrays.stream(row).map(String::valueOf).toArray(String[]::new))).append('\n');
      }
    }
    FileDownload.send("DatabaseParameters.txt", text.toString());
  }
}
