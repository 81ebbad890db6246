// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: what an express ad tells of
// itself: its price (getECPM in cents, getECPMLevel in yuan, per thousand shows).
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
