// Stand-in for the host's State typelist: codes are the two-letter state codes.
package typekey;

import gw.entity.TypeKey;

/**
 * Only two states here, unlike the host typelist, which has many more.
 */
public final class State extends TypeKey {
  public static final State TC_CA = new State("CA");
  public static final State TC_MI = new State("MI");

  private State(String code) {
    super(code);
  }
}
