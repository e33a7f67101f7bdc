package oracle.uddi.message.util;

import oracle.uddi.message.UddiElementIterator;

/**
 * Interface to the API to get/set an ordered list of UDDI elements that is contained within
 * an object as a stream (using an Iterator).
 **/
public interface BagSequentialAccessor
{
    /**
     * Returns an Iterator for iterating over the contained list of UDDI elements
     **/
    UddiElementIterator getUddiElementIterator()
        throws RandomAccessOnlyException;

    /**
     * Sets the contained list content using an Iterator
     **/
    void setUddiElementIterator(UddiElementIterator itr)
        throws RandomAccessOnlyException;
}
