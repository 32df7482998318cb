// Stand-in for the host's language enhancement of strings: regular expression matching.
package gw.lang.enhancements;

public class CoreStringEnhancement {
  /** Whether the whole string matches the regular expression. */
  public static boolean match(String text, String regex) {
    return text.matches(regex);
  }
}
