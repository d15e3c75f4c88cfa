/*
 * A single no-argument callback; implementers decide what onLoadMore does.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

public interface OnLoadMoreListener {
    void onLoadMore();
}
