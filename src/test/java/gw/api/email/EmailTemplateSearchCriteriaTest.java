/*
 * Checks that EmailTemplateSearchCriteria filters the registered template source by the current
 * user's language, the topic, the keywords and the available symbols. It also checks that copy
 * keeps the criteria's own settings, and that a search with no source registered raises a
 * user-facing error. Both tests change the shared current user and plugin registry, which reset
 * clears after each test.
 */
package gw.api.email;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;

import entity.User;

import gw.api.util.DisplayableException;
import gw.plugin.Plugins;
import gw.plugin.email.EmailTemplateSource;
import gw.plugin.email.IEmailTemplateDescriptor;
import gw.plugin.email.IEmailTemplateSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import typekey.LanguageType;

class EmailTemplateSearchCriteriaTest {
  @AfterEach
  void reset() {
    User.util.setCurrentUser(null);
    Plugins.register(IEmailTemplateSource.class, null);
  }

  @Test
  void searchFindsTheUsersLanguageTemplatesMatchingTopicKeywordsAndSymbols() {
    User user = new User();
    user.setLanguage(LanguageType.TC_FR_FR);
    User.util.setCurrentUser(user);
    GWLanguage fr = new GWLanguage("fr_FR");
    EmailTemplateSource source = new EmailTemplateSource();
    // As the Policy template shows below, addTemplate's second argument acts as the topic. The
    // trailing strings are the symbols each template needs.
    IEmailTemplateDescriptor notice = source.addTemplate("notice", "Claim", "new claim notice", fr, "name");
    IEmailTemplateDescriptor reminder = source.addTemplate("reminder", "Claim", "claim reminder", fr, "name", "date");
    source.addTemplate("english", "Claim", "claim", new GWLanguage("en_US"), "name");
    source.addTemplate("policy", "Policy", "claim", fr);
    Plugins.register(IEmailTemplateSource.class, source);

    EmailTemplateSearchCriteria criteria = new EmailTemplateSearchCriteria(new String[]{"name", "amount"});
    // With no language set, the criteria take the current user's language, here fr_FR.
    assertEquals(LanguageType.TC_FR_FR, criteria.getLanguage());
    criteria.setTopic("claim");
    criteria.setKeywords("claim");
    // Only notice matches. Reminder also needs "date", which is not available, english is in
    // another language, and policy has the topic Policy. The lowercase "claim" still matches the
    // topic "Claim".
    assertArrayEquals(new Object[]{notice}, criteria.performSearch());
    criteria.setAvailableSymbols(new String[]{"name", "date"});
    // Once "date" is available, reminder matches as well, and results keep the order in which the
    // templates were added.
    assertArrayEquals(new Object[]{notice, reminder}, criteria.performSearch());

    // A block giving no symbols leaves them out of the match.
    EmailTemplateSearchCriteria anySymbols = new EmailTemplateSearchCriteria(() -> null);
    anySymbols.setTopic("Claim");
    // No keywords are set and symbols are not checked, so both French Claim templates match. The
    // English one is left out by language.
    assertArrayEquals(new Object[]{notice, reminder}, anySymbols.performSearch());

    user.setLanguage(LanguageType.TC_EN_US);
    EmailTemplateSearchCriteria copy = criteria.copy();
    // The copy keeps fr_FR although the user has switched to en_US, so it does not read the
    // current user's language again.
    assertEquals(LanguageType.TC_FR_FR, copy.getLanguage());
    assertEquals("claim", copy.getTopic());
    assertEquals("claim", copy.getKeywords());
    // The copy shares the same symbols array instance, so changing that array in place affects
    // both.
    assertSame(criteria.getAvailableSymbols(), copy.getAvailableSymbols());
    assertArrayEquals(new Object[]{notice, reminder}, copy.performSearch());
  }

  @Test
  void searchWithoutATemplateSourceIsShownToTheUser() {
    // No source was registered (reset clears it), and the search reports this as a
    // DisplayableException whose cause is an IllegalStateException.
    DisplayableException e = assertThrows(DisplayableException.class, () -> new EmailTemplateSearchCriteria().performSearch());
    assertInstanceOf(IllegalStateException.class, e.getCause());
  }
}
