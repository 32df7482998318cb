// Stand-in for the host language's marker of a property that may be read on null.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ShortCircuitingProperty {
}
