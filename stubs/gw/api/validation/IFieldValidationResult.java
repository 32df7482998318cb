// Stand-in for the host's result of a field validation: the errors that the validator found.
package gw.api.validation;

import java.util.List;

public interface IFieldValidationResult {
  List<String> getErrors();
}
