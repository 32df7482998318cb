// Stand-in for the host's description of one email template: its name, topic, keywords, language and the symbols it uses.
package gw.plugin.email;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;

public interface IEmailTemplateDescriptor {
  String getName();

  String getTopic();

  String getKeywords();

  GWLanguage getLanguage();

  String[] getSymbols();
}
