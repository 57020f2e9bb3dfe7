/*
 * Empty stylesheet subclass that the application installs as its stylesheet at startup.
 */
package com.drasanor.exitpermit;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
