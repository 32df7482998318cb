// Stand-in for the host's field validation result: a list of error messages, empty when the value is valid.
package gw.api.validation;

import java.util.ArrayList;
import java.util.List;

public class FieldValidationResult implements IFieldValidationResult {
  private final List<String> errors = new ArrayList<>();

  public void addError(String message) {
    errors.add(message);
  }

  @Override
  public List<String> getErrors() {
    return errors;
  }
}
