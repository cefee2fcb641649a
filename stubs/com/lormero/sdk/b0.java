// Stand-in for the anti-fraud SDK's checked exception b0 (its obfuscated name; missing from the
// SDK's in-tree fragment, MobileSdk.java): what setting the login may throw.
package com.lormero.sdk;

public class b0 extends Exception
{
    public b0( String message )
    {
        super( message );
    }
}
