/*
 * Shows a fake matchmaking screen that fills a five-column grid with placeholder players and then
 * opens PKActivity. On first use it loads the avatar list from a JSON asset on the IO dispatcher
 * into a companion list, so later visits reuse it. It picks a random player count, fills the
 * companion urls list with that many random avatar URLs, and grows the grid in three steps one
 * second apart. It then starts PKActivity with the count and the newer flags and finishes itself.
 */
package com.obrato.quiz2.ui.pk

import analytics.event.logEvent as trackEvent
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.databinding.Qz3ActivityMatchingBinding
import com.obrato.quiz2.net.HeadBean
import com.solroto.base.binding.BindingActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchingActivity : BindingActivity<Qz3ActivityMatchingBinding>() {

    companion object {
        /**
         * Shared by every instance and loaded only while empty, so the asset is parsed at most
         * once per process unless parsing yields nothing.
         */
        val headBeans: MutableList<HeadBean> = ArrayList()

        /**
         * Cleared in each onCreate and then given exactly personCount entries, picked at random
         * with repeats allowed.
         */
        val urls: MutableList<String> = ArrayList()
    }

    var personCount: Int = 0

    var isNewer = false

    var newerId = -1

    private val adapter: AppAdapter by lazy {
        buildAdapter {
            // Items are boxed Int zeros, one per player cell; the values themselves carry no data.
            addItemBinder(Int::class.javaObjectType, PersonBinder(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent("matching_page")

        isNewer = intent.getBooleanExtra("is_newer", false)
        newerId = intent.getIntExtra("newer_id", -1)

        urls.clear()
        // The upper bound is exclusive, so the count is 20 to 34.
        personCount = Random.nextInt(20, 35)


        binding.rvApp.layoutManager = GridLayoutManager(this, 5)
        binding.rvApp.adapter = adapter

        val persons = arrayListOf<Int>()
        lifecycleScope.launch {
            if (headBeans.isEmpty()) {
                withContext(Dispatchers.IO) {
                    val headJson = assets.open("head_rt5mma.json").use { it.readBytes() }.toString(Charsets.UTF_8)
                    val listHead = runCatching { Gson().fromJson<List<HeadBean>>(headJson, object : TypeToken<List<HeadBean>>() {}.type) }
                        .getOrElse { e ->
                            e.printStackTrace()
                            // On a parse failure the stack trace is printed and the cache stays
                            // empty.
                            emptyList()
                        }
                    headBeans.addAll(listHead)
                }
            }
            repeat(personCount) {
                urls += headBeans[Random.nextInt(0, headBeans.size)].url
            }
            // Each of the first two steps adds 5 to 9 players, at most 18 in total, which is below
            // the minimum count of 20. The final step's size therefore never goes negative. For
            // example, with personCount 27, steps adding 7 and 6 reach 13, and the last step adds
            // 14.
            persons.addAll(List(Random.nextInt(5, 10)) { 0 })
            adapter.setList(persons)
            binding.numTv.text = "${persons.size}/$personCount"
            delay(1_000)
            persons.addAll(List(Random.nextInt(5, 10)) { 0 })
            adapter.setList(persons)
            binding.numTv.text = "${persons.size}/$personCount"
            delay(1_000)
            persons.addAll(List(personCount - persons.size) { 0 })
            adapter.setList(persons)
            binding.numTv.text = "${persons.size}/$personCount"
            delay(1_000)
            // Passes the count and the newer flags read in onCreate on to PKActivity.
            startActivity(
                Intent(this@MatchingActivity, PKActivity::class.java)
                    .putExtra("init_person", personCount)
                    .putExtra("is_newer", isNewer)
                    .putExtra("newer_id", newerId)
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        trackEvent("matching_page_quit")
    }
}
