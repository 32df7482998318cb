package gw.api.email;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;

import entity.User;

import gw.api.community.PublicUserUtil;
import gw.api.util.DisplayableException;
import gw.api.util.LocaleUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.function.Function0;
import gw.lang.function.IFunction0;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.plugin.Plugins;
import gw.plugin.email.IEmailTemplateDescriptor;
import gw.plugin.email.IEmailTemplateSource;

import java.io.Serializable;
import java.util.HashMap;

import manifold.internal.runtime.Bootstrap;

import typekey.LanguageType;

/**
 * Search criteria for email templates.
 */
public class EmailTemplateSearchCriteria implements Serializable, IGosuClassObject {

  String _topic;
  String _keywords;
  LanguageType _language;
  /**
   * The default block reads _availableSymbols when it is invoked, so a later setAvailableSymbols
   * is still seen by performSearch.
   */
  IFunction0<String[]> _availableSymbolsBlock = new AvailableSymbolsBlock();
  String[] _availableSymbols;

  static {
    Bootstrap.init();
  }

  /**
   * Default block that returns the available symbols set on this criteria.
   */
  public class AvailableSymbolsBlock extends Function0 {  
  
    /**
     * @internal
     */
    @Override
    public final Object invoke() {
      return _availableSymbols;
    }
  }

  /** Default constructor 
   *  @gw.usage
   */
  public EmailTemplateSearchCriteria() {
    // We initialize the language to be the current language used by the user
    PublicUserUtil util = User.util;
    // With no util, a null language is passed to toLanguageType.
    GWLanguage currentLanguage = util == null ? null : util.getCurrentLanguage();
    this.setLanguage(LocaleUtil.toLanguageType(currentLanguage));
  }

  /** Convenience constructor.
   *  @gw.usage
   */
  public EmailTemplateSearchCriteria(String[] availSymbols) {
    // this() runs first and sets the default language, and the symbols are stored after it.
    this();
    this._availableSymbols = availSymbols;
  }

  /** Convenience constructor.
   * @internal
   */
  public EmailTemplateSearchCriteria(IFunction0<String[]> availSymbolsBlock) {
    // With a replaced block, performSearch ignores _availableSymbols, although getAvailableSymbols
    // still returns the field.
    this();
    this._availableSymbolsBlock = availSymbolsBlock;
  }

  /**
   * @gw.usage
   * @return  Topic used by the current search criteria.
   */
  public String getTopic() {
    return _topic;
  }

  /**
   * @gw.usage
   */
  public void setTopic(String topic) {
    this._topic = topic;
  }

  /**
   * @gw.usage
   * @return Keywords used by the current search criteria.
   */
  public String getKeywords() {
    return _keywords;
  }

  /**
   * @gw.usage
   */
  public void setKeywords(String keywords) {
    this._keywords = keywords;
  }

  /**
   * @return Current selected language for identifying the appropriate
   * email template to use when multiple languages are available for a single
   * template.
   */
  public LanguageType getLanguage() {
    return _language;
  }

  /**
   * @gw.usage
   */
  public void setLanguage(LanguageType language) {
    this._language = language;
  }

  /**
   * @gw.usage
   * @return The available symbols set used by the search criteria.
   */
  public String[] getAvailableSymbols() {
    return _availableSymbols;
  }

  /**
   * @gw.usage
   */
  public void setAvailableSymbols(String[] availableSymbols) {
    this._availableSymbols = availableSymbols;
  }

  /**
   * Performs a search based on the criterias provided.
   * @gw.usage
   *
   * @return An array containing each metadata entry for every
   * template matching the search criteria.
   */
  public IEmailTemplateDescriptor[] performSearch() {
    IEmailTemplateSource ets;
    try {
      // Any failure to obtain the plugin, including errors, is rethrown as a DisplayableException
      // that keeps the original cause.
      ets = (IEmailTemplateSource) Plugins.get(IEmailTemplateSource.class);
    } catch (Throwable e) {
      throw new DisplayableException("Could not find a plugin configured for IEmailTemplateSource", e);
    }

    HashMap<String, String> valuesToMatch = new HashMap<String, String>();
    // Null topic or keywords are still put as keys, with null values.
    valuesToMatch.put("topic", _topic);
    valuesToMatch.put("keywords", _keywords);
    // The "availablesymbols" key is left out when there is no block or it returns null. Otherwise
    // the symbols are comma-joined, e.g. {"name","date"} becomes "name,date".
    if (null != _availableSymbolsBlock) {
      String[] syms = _availableSymbolsBlock.invoke();
      if (syms != null) {
        valuesToMatch.put("availablesymbols", CoreArrayEnhancement.join(syms, ","));
      }
    }
    IEmailTemplateDescriptor[] templates = ets.getEmailTemplates(LocaleUtil.toLanguage(_language), valuesToMatch);


    return templates;
  }

  /**
   * @gw.usage
   */
  public EmailTemplateSearchCriteria copy() {
    // The constructor derives the language from the current user, but it is overwritten just below
    // with this criteria's language.
    EmailTemplateSearchCriteria rtn = new EmailTemplateSearchCriteria();
    rtn._topic = this.getTopic();
    rtn._keywords = this.getKeywords();
    rtn._language = this.getLanguage();
    // The array reference is shared with this criteria, not cloned. A custom symbols block is not
    // carried over; the copy gets the default block reading its own field.
    rtn._availableSymbols = this.getAvailableSymbols();

    return rtn;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
