/* Stand-in for the JavaScript app runtime, which no registry serves: the annotations that mark what a module gives scripts. */
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	@interface module
	{
		String name() default "";
		String id() default "";
	}

	@interface method
	{
	}

	@interface getProperty
	{
	}

	@interface setProperty
	{
	}

	@interface argument
	{
		boolean optional() default false;
	}
}
