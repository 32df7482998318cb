/*
 * Field validator that reads the State and Country properties of the entity by reflection and
 * picks a per-state check for the license plate string. California and Michigan each go to their
 * own helper. Any other state, a null state or a null entity adds nothing and returns an empty
 * result.
 */
package gw.api.validation;

public class LicensePlate
    implements gw.api.validation.IFieldValidator,
               gw.lang.reflect.gs.IGosuClassObject {
  
  static {
    manifold.internal.runtime.Bootstrap.init();
  }
  
  public LicensePlate() {
  }
  
  public gw.api.validation.IFieldValidationResult validate(java.lang.String strVal, java.lang.Object entity, java.util.Map<java.lang.Object,java.lang.Object> params) {
    // Properties are looked up by their literal names "State" and "Country", so a null entity
    // yields null for both.
    java.lang.Object theLicenseState = entity == null ? null : gw.lang.reflect.ReflectUtil.getProperty(entity, "State");
    java.lang.Object theLicenseCountry = entity == null ? null : gw.lang.reflect.ReflectUtil.getProperty(entity, "Country");
    
    // FIXME: theLicenseCountry not yet used.
    gw.api.validation.FieldValidationResult result = new gw.api.validation.FieldValidationResult();
    // FIXME add constraints for other states
    var state = theLicenseState;
    // areValuesEqual compares against the typekey constants, and a null state matches neither
    // branch.
    if (gw.internal.gosu.parser.BeanAccess.areValuesEqual(state, typekey.State.TC_CA)) {
      validateCALicensePlate(strVal, result);
    } else if (gw.internal.gosu.parser.BeanAccess.areValuesEqual(state, typekey.State.TC_MI)) {
      validateMILicensePlate(strVal, result);
    }
    // The result is created fresh on every call, so nothing carries over between validations.
    return result;
  }
  
  
  public void validateCALicensePlate(java.lang.String strVal, gw.api.validation.IFieldValidationResult result) {
    var pattern = "";
    // the match result is not used yet
    gw.lang.enhancements.CoreStringEnhancement.match(strVal, pattern);
  }
  
  public void validateMILicensePlate(java.lang.String strVal, gw.api.validation.IFieldValidationResult result) {
    // FIXME add Michigan constraint
  }
  
  
  @Override
  public gw.lang.reflect.IType getIntrinsicType() {return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);}
  
}
