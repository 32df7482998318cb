// Stand-in for the host's outcome of a phone number possibility check.
package gw.api.util.phone;

public enum GWPhoneValidationResult {
  IS_POSSIBLE, INVALID, INVALID_COUNTRY_CODE, TOO_SHORT, TOO_LONG
}
