// Stand-in for the host's name settings by locale: which name input set a page shows.
package gw.api.name;

import gw.api.util.LocaleUtil;

import typekey.Country;

public class NameLocaleSettings {
  /** The mode of the name input sets: "Japan" for a user in Japan, else "default". */
  public static Object getPCFMode() {
    return Country.TC_JP.equals(LocaleUtil.getUserDefaultCountry()) ? "Japan" : "default";
  }
}
