// Stand-in for com.bykv.vk.openvk.IlO.IlO.IlO.EO.EO, an internal part of the Pangle SDK (not served
// by Maven Central), under its shrunk name: only what the app's own files name, doing nothing, as
// no ad is ever filled here.
package com.bykv.vk.openvk.IlO.IlO.IlO.EO;

public interface EO {
}
