// Stand-in for the jaydenxiao "common" library's BaseModel (not served by any registry):
// the marker interface every MVP model implements.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
