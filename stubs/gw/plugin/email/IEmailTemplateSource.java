// Stand-in for the host's email template source plugin interface.
package gw.plugin.email;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;

import java.util.Map;

public interface IEmailTemplateSource {
  /** The templates of that language matching the values by key: topic, keywords, availablesymbols (comma-joined). */
  IEmailTemplateDescriptor[] getEmailTemplates(GWLanguage language, Map<String, String> valuesToMatch);
}
