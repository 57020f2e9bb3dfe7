/*
 * Empty stylesheet subclass, which the application installs as its stylesheet.
 */
package sg.renlalin.ns.exitpermit;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
