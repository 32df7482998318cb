// Stand-in for the host's web exception whose message the page shows to the user.
package com.guidewire.pl.web.controller;

public class UserDisplayableException extends RuntimeException {
  public UserDisplayableException(String message) {
    super(message);
  }
}
