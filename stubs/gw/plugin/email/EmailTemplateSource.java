// Stand-in for the email template source plugin that the host is configured with: the templates that the start adds.
package gw.plugin.email;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EmailTemplateSource implements IEmailTemplateSource {
  private final List<IEmailTemplateDescriptor> templates = new ArrayList<>();

  /** Adds a template; returns its descriptor. */
  public IEmailTemplateDescriptor addTemplate(String name, String topic, String keywords, GWLanguage language, String... symbols) {
    IEmailTemplateDescriptor template = new IEmailTemplateDescriptor() {
      public String getName() { return name; }
      public String getTopic() { return topic; }
      public String getKeywords() { return keywords; }
      public GWLanguage getLanguage() { return language; }
      public String[] getSymbols() { return symbols.clone(); }
    };
    templates.add(template);
    return template;
  }

  /**
   * Those of the language whose topic is the asked one, whose keywords contain the asked ones and
   * whose symbols are all among the available ones (topic and keywords ignoring case); a null value
   * matches all.
   */
  public IEmailTemplateDescriptor[] getEmailTemplates(GWLanguage language, Map<String, String> valuesToMatch) {
    String topic = valuesToMatch.get("topic");
    String keywords = valuesToMatch.get("keywords");
    String symbols = valuesToMatch.get("availablesymbols");
    List<String> available = symbols == null ? null : Arrays.asList(symbols.split(","));
    return templates.stream()
        .filter(t -> Objects.equals(t.getLanguage(), language))
        .filter(t -> topic == null || topic.equalsIgnoreCase(t.getTopic()))
        .filter(t -> keywords == null || t.getKeywords() != null && t.getKeywords().toLowerCase().contains(keywords.toLowerCase()))
        .filter(t -> available == null || available.containsAll(Arrays.asList(t.getSymbols())))
        .toArray(IEmailTemplateDescriptor[]::new);
  }
}
