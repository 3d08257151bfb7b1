package com.didi.hummerx.comp;

/** Stand-in for one of the Hummer extension's native components (outside engine): an invoker with no native work. */
public class twohundredtwentyfouriyjis {
}
