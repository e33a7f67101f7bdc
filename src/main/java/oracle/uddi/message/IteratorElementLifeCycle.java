package oracle.uddi.message;

/**
* These constants tell a UddiElement Iterator how the next() element is being
* used so that it can be reused in memory, thus increasing performance.
*/
public class IteratorElementLifeCycle {
   /**
    * The constructor is private, so only the three constants below exist and instances can be
    * compared with ==. toString returns the interned name.
    */
   private String m_reuseType = null;

   /**
    * A null reuseType throws NullPointerException. Only the literals below are passed here.
    */
   private IteratorElementLifeCycle(String reuseType) { 
       m_reuseType = reuseType.intern();
   }
   
   public String toString() { return m_reuseType; }

    /**
     * The Uddi element is obtained and stored elsewhere.  That means it can't
     * be reused next call, since the caller's holding on to a distinct
     * reference.
     */
   public static final IteratorElementLifeCycle CALLER = 
           new IteratorElementLifeCycle("CALLER");
           
    /**
     * The Uddi element is obtained and used immediately.  That means it could
     * be reused next call.  This is probably the most common case.
     */
   public static final IteratorElementLifeCycle NEXT_SHADOW = 
           new IteratorElementLifeCycle("NEXT_SHADOW");
           
    /**
     * The Uddi element is obtained and used immediately.  That means it could
     * be reused next call.  In addition, a full set of element information
     * is returned instead of a shadow set.
     */
   public static final IteratorElementLifeCycle NEXT_FULL = 
           new IteratorElementLifeCycle("NEXT_FULL");
}
