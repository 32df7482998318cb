// Stand-in for the host's mark of a method that the web layer may call at once from a page.
package com.guidewire.pl.system.expression;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WebImmediate {
}
