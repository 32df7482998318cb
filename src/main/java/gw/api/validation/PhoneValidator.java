/*
 * Validates a phone number string against a country code taken from the entity, using property
 * names passed in params. The strict flag is read once from PhoneNumberStrictValidation when the
 * validator is constructed. validate first resolves the country code and optional extension, then
 * skips every check if the code is missing, ZZ or UNPARSEABLE. Otherwise it runs a viability check
 * on the raw number, then a possibility check that maps each failure reason to a message. Last
 * comes an isValidNumber double-check, which adds an error in strict mode and only logs a warning
 * otherwise.
 */
package gw.api.validation;

public class PhoneValidator extends gw.api.validation.FieldValidatorBase
    implements gw.lang.reflect.gs.IGosuClassObject {
  
  /**
   * Set only in the constructor, so later changes to the parameter do not affect this instance. A
   * null value counts as lenient.
   */
  java.lang.Boolean strict;
  
  static {
    manifold.internal.runtime.Bootstrap.init();
  }
  
  public PhoneValidator() {
    gw.api.system.BooleanParameterKey key = gw.api.system.PLConfigParameters.PhoneNumberStrictValidation;
    strict = key == null ? null : key.getValue();
  }
  
  @java.lang.Override
  public gw.api.validation.IFieldValidationResult validate(java.lang.String strVal, java.lang.Object entity, java.util.Map<java.lang.Object,java.lang.Object> params) {
    // params must be non-null. A missing key yields null, and the matching property is then never
    // read.
    java.lang.Object __phonecountrycodeProperty = params.get("phonecountrycodeProperty");
    // Non-String values are turned into strings by the coercion manager, and null stays null.
    java.lang.String phonecountrycodeProperty = __phonecountrycodeProperty instanceof String || __phonecountrycodeProperty == null ? (java.lang.String)__phonecountrycodeProperty : gw.config.CommonServices.getCoercionManager().makeStringFrom(__phonecountrycodeProperty);
    java.lang.Object __extensionProperty = params.get("extensionProperty");
    java.lang.String extensionProperty = __extensionProperty instanceof String || __extensionProperty == null ? (java.lang.String)__extensionProperty : gw.config.CommonServices.getCoercionManager().makeStringFrom(__extensionProperty);
    
    gw.api.validation.FieldValidationResult result = new gw.api.validation.FieldValidationResult();
    // keep the phone number in its raw form for the viability check
    java.lang.String phoneNumber = strVal;
    // Keeps the number without the extension, because the viability check uses the bare number
    // while later checks use it with the extension.
    java.lang.String phoneNumberOriginal = phoneNumber;
    java.lang.Object strCountryCode = null;
    if (phonecountrycodeProperty != null) {
      strCountryCode = (entity == null ? null : gw.lang.reflect.ReflectUtil.getProperty(entity, phonecountrycodeProperty));
    }
    typekey.PhoneCountryCode countryCode = null;
    // The property may hold a PhoneCountryCode typekey directly. Any other non-null value is
    // coerced to that type at runtime.
    if (strCountryCode instanceof typekey.PhoneCountryCode || strCountryCode == null) {
      countryCode = ((typekey.PhoneCountryCode)strCountryCode);
    } else {
      countryCode = (typekey.PhoneCountryCode)gw.internal.gosu.ir.transform.expression.TypeAsTransformer.coerceValue(strCountryCode, gw.lang.reflect.TypeSystem.getByFullName("typekey.PhoneCountryCode", "_default_"), gw.lang.parser.coercers.RuntimeCoercer.instance());
    }
    // append the extension (if present)
    java.lang.String strExtension = null;
    if (extensionProperty != null) {
      java.lang.Object __strExtension = (entity == null ? null : gw.lang.reflect.ReflectUtil.getProperty(entity, extensionProperty));
      strExtension = __strExtension instanceof String || __strExtension == null ? (java.lang.String)__strExtension : gw.config.CommonServices.getCoercionManager().makeStringFrom(__strExtension);
    }
    if ((strExtension != null) && !strExtension.isEmpty()) {
      // For example, "555-1234" with a non-empty extension becomes "555-1234 x" followed by the
      // extension after PhoneUtil.convertAlphaCharacters. A null or empty extension leaves the
      // number unchanged.
      phoneNumber = phoneNumber + " x" + gw.api.util.PhoneUtil.convertAlphaCharacters(strExtension);
    }
    // validate the phone number with extension
    if ((countryCode != null) && ((countryCode != typekey.PhoneCountryCode.TC_ZZ) && !countryCode.equals(typekey.PhoneCountryCode.TC_ZZ)) && ((countryCode != typekey.PhoneCountryCode.TC_UNPARSEABLE) && !countryCode.equals(typekey.PhoneCountryCode.TC_UNPARSEABLE))) {
      // The viability check sees the number without the extension, but the error message shows the
      // number with it.
      if (!gw.api.util.PhoneUtil.isViableNumber(phoneNumberOriginal)) {
        // Error: Phone number is not viable
        result.addError(gw.api.locale.DisplayKey.get("Validator.Phone.NotViable", phoneNumber));
      } else {
        var validationResult = gw.api.util.PhoneUtil.isPossibleNumberWithReason(phoneNumber, countryCode);
        // INVALID, INVALID_COUNTRY_CODE, TOO_LONG and TOO_SHORT each add exactly one error and end
        // validation. Every other reason, IS_POSSIBLE included, reaches the double-check.
        if (gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer.areEqual(validationResult, gw.api.util.phone.GWPhoneValidationResult.INVALID)) {
          // Error: Number not possible
          result.addError(gw.api.locale.DisplayKey.get("Validator.Phone.Invalid", phoneNumber, countryCode));
        } else if (gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer.areEqual(validationResult, gw.api.util.phone.GWPhoneValidationResult.INVALID_COUNTRY_CODE)) {
          // Error: Invalid country code
          result.addError(gw.api.locale.DisplayKey.get("Validator.Phone.InvalidCountryCode", phoneNumber, countryCode));
        } else if (gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer.areEqual(validationResult, gw.api.util.phone.GWPhoneValidationResult.TOO_LONG)) {
          // Error: phone number too long
          result.addError(gw.api.locale.DisplayKey.get("Validator.Phone.TooLong", phoneNumber, countryCode));
        } else if (gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer.areEqual(validationResult, gw.api.util.phone.GWPhoneValidationResult.TOO_SHORT)) {
          // Error: phone number too short
          result.addError(gw.api.locale.DisplayKey.get("Validator.Phone.TooShort", phoneNumber, countryCode));
        } else {
          if (gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer.areEqual(validationResult, gw.api.util.phone.GWPhoneValidationResult.IS_POSSIBLE)) {
            // just fall through to the double-check
          }
          // Perform a double-check and potentially add to the error list
          if (!gw.api.util.PhoneUtil.isValidNumber(phoneNumber, countryCode)) {
            // When strict, the error reuses the Validator.Phone.Invalid key. When false or null,
            // the number passes and only a warning is logged.
            if (strict == null ? false : strict.booleanValue()) {
              // Error: Not valid
              result.addError(gw.api.locale.DisplayKey.get("Validator.Phone.Invalid", phoneNumber, countryCode));
            } else {
              com.guidewire.pl.system.logging.PLLoggerCategory.GLOBALIZATION_UTILS.warn("PhoneValidator(lenient) allowing invalid number: " + phoneNumber);
            }
          }
        }
      }
    }
    // The result holds at most one error, since every failing path adds one message and stops.
    return result;
  }
  
  
  @java.lang.Override
  public gw.lang.reflect.IType getIntrinsicType() {return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);}
  
}
