/*
 * Records each callback into one string, with the test as the adapter's listener, and checks that
 * tapping a bound row reports a selection change when the adapter is selectable and a batch action
 * otherwise.
 */
package ui.profile.batch

import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.mark.gcfde.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.Callback {
    private var calls = ""

    override fun onSelectionChanged(selected: Boolean, batchName: String) { calls += "$selected $batchName," }

    override fun onBatchAction(pos: Int, id: String?, viewId: Int, title: String?) { calls += "$pos $id $viewId $title" }

    @Test
    fun tapReportsBatch() {
        for (selectable in listOf(true, false)) {
            val adapter = BatchProgressAdapter(selectable)
            adapter.setListener(this)
            adapter.setItems(arrayListOf(BatchProgressModel("1", "A"), BatchProgressModel("2", "B")))
            val row = adapter.onCreateViewHolder(FrameLayout(getApplication()), 0)
            // Binds the second item, id "2" and name "B", so the record shows which row was
            // reported.
            adapter.onBindViewHolder(row, 1)
            row.itemView.performClick()
        }
        // The selectable run comes first, so the selection of B must precede the action record
        // with position -1, id 2, the checkbox view id and title B.
        assertEquals("true B,-1 2 ${R.id.cb_batch} B", calls)
    }
}
