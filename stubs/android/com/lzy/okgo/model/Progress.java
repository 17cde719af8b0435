// Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress): the type passed to the progress callbacks (no progress is reported).
package com.lzy.okgo.model;

public class Progress {
}
