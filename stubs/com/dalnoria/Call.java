// Stand-in for the call SDK's Call (missing from its in-tree fragment, PhoneAPI.java): one call
// session of a PhoneAPI, known by its id.
package com.dalnoria;

public class Call
{
    private final String id;
    private final String destination;

    public Call( String id, String destination )
    {
        this.id = id;
        this.destination = destination;
    }

    public String getId()
    {
        return id;
    }

    public String getDestination()
    {
        return destination;
    }
}
