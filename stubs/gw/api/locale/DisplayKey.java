// Stand-in for the host's display keys: the text of a key from display.properties, {0}-style arguments filled.
package gw.api.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

public class DisplayKey {
  private static final Properties TEXTS = load();

  private static Properties load() {
    Properties texts = new Properties();
    try (InputStream in = DisplayKey.class.getResourceAsStream("/display.properties")) {
      texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read display.properties", e);
    }
    return texts;
  }

  /** A key that the file does not hold throws. */
  public static String get(String key, Object... args) {
    String text = TEXTS.getProperty(key);
    if (text == null) {
      throw new IllegalArgumentException("No display key " + key);
    }
    return args.length == 0 ? text : MessageFormat.format(text, args);
  }
}
