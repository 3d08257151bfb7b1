package kotlin.jvm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for a method annotation under a hidden name that the Kotlin runtime of that build had (outside code): a marker. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface twohundredtwentyfourvhmvavf {}
