/*
 * Root launch activity; all its behaviour comes from TiRootActivity.
 */
package sg.renlalin.ns.exitpermit;

import org.appcelerator.titanium.TiRootActivity;

public final class MyexitpermitActivity extends TiRootActivity
{
}
