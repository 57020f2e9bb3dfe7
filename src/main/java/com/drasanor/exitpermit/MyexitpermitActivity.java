/*
 * Root activity with no overrides; all its behavior comes from TiRootActivity.
 */
package com.drasanor.exitpermit;

import org.appcelerator.titanium.TiRootActivity;

public final class MyexitpermitActivity extends TiRootActivity
{
}
