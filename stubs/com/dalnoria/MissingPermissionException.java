// Stand-in for the call SDK's MissingPermissionException (not in the tree): a permission that the
// calls need is not granted.
package com.dalnoria;

public class MissingPermissionException extends Exception
{
    public MissingPermissionException( String permission )
    {
        super( "Missing permission: " + permission );
    }
}
