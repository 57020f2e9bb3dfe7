/* Stand-in for the JavaScript app runtime, which no registry serves: the application stylesheet. */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
