// Stand-in for the host's field validator: checks the text of a field of an entity, given the validator's parameters.
package gw.api.validation;

import java.util.Map;

public interface IFieldValidator {
  IFieldValidationResult validate(String value, Object entity, Map<Object, Object> params);
}
