// Stand-in for the host's base of the field validators.
package gw.api.validation;

public abstract class FieldValidatorBase implements IFieldValidator {
}
