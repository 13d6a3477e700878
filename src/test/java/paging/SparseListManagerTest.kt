/*
 * Checks SparseListManager's page bookkeeping with interface doubles built from
 * java.lang.reflect.Proxy. One is a PagingView that records each list passed to submitList, and
 * the others are ErrorInfo results whose page size is 20. The manager is then set as
 * PagingPresenterImpl's data source to check which PageState loadMore asks for.
 */
package paging

import app.async.callback.ErrorInfo
import app.async.callback.PagingConfig
import app.async.callback.Result2
import app.async.callback.LoadCallback
import app.async.callback.PageState
import app.paging.PagingPresenterImpl
import app.paging.PagingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The page rules of the lists' data source, built as LceActivity and LceFragment build it. */
@RunWith(RobolectricTestRunner::class)
class SparseListManagerTest {
    private val shown = mutableListOf<List<Int>>()

    /**
     * Builds one proxy implementing every given interface. Each call goes to answer with the
     * method name and arguments, and its return value is handed back. A method with a primitive
     * return type therefore needs a non-null answer, or the proxy throws NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> answering(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, types) { _, method, args -> answer(method.name, args) } as T

    private val view: PagingView<Int> = answering(PagingView::class.java) { name, args ->
        if (name == "submitList") shown += (args!![0] as List<Int>).toList()
        // submitList and every other call get null, which suits void methods.
        null
    }

    private fun page(size: Int): Result2<List<Int>> {
        // The status also implements PagingConfig, and its getPageSize answers 20.
        val status: ErrorInfo = answering(ErrorInfo::class.java, PagingConfig::class.java) { name, _ ->
            if (name == "getPageSize") 20 else null
        }
        return Result2(status = status, data = List(size) { it })
    }

    @Test
    fun pagesStartAtTheFirstPageAndMoreFollowsOnlyAFullPage() {
        // The arguments are a page size of 20 and a first page of 1, as the asserts below read
        // back.
        val pages = SparseListManager(view, 20, 1)
        assertEquals(20, pages.pageSize)
        assertEquals(1, pages.currentPage)

        pages.setData(listOf(1, 2))
        // After the first page's two items, the next page is 2.
        assertEquals(2, pages.nextPage)
        pages.setPageData(listOf(3), 2)
        // Page 2's item is appended after page 1's, and the whole list is submitted.
        assertEquals(listOf(1, 2, 3), shown.last())
        pages.setPageData(emptyList(), 3)
        // The empty page 3 leaves nextPage at 3, not 4.
        assertEquals(3, pages.nextPage)

        // A page of 20 items against a page size of 20 counts as full, so more may follow; a page
        // of 5 does not.
        assertTrue(pages.hasMore(page(20)))
        assertFalse(pages.hasMore(page(5)))
    }

    @Test
    fun loadMoreAsksForTheNextPage() {
        val asked = mutableListOf<PageState>()
        val list: PagingView<Int> = answering(PagingView::class.java, LoadCallback::class.java) { name, args ->
            when (name) {
                "onSuccess" -> asked.add(args!![0] as PageState).let { null }
                "getPageSize" -> 20
                "getInitialPage" -> 1
                else -> null
            }
        }
        val presenter = PagingPresenterImpl(list)
        presenter.dataSource = SparseListManager(view, 20, 1).apply { setData(listOf(1, 2)) }
        presenter.loadMore()
        // With page 1 loaded, loadMore reports exactly one PageState through onSuccess, for page
        // 2, and that state is not the first page.
        assertEquals(2, asked.single().page)
        assertFalse(asked.single().isFirstPage())
    }
}
