// Stand-in for the host language's marker of a class whose get/set methods are plain properties.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimplePropertyProcessing {
}
