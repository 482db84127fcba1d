// Part of the back-office replacement (see BackOffice.kt): what an administrator would have set up
// in the office before the till is paired: the establishment, its tables, menu and kitchen
// sections, payment methods, stock, expense categories and two suppliers of the supplier store.
package backoffice

import java.math.BigDecimal

fun seed(store: Store) = with(store) {
    establishmentName = "Кафе «У окна»"
    maxDiscountPercent = 20
    for (number in 1..6) tables += Table("table-$number", number, "hall", 4, (number - 1) % 3 * 120.0, (number - 1) / 3 * 120.0)
    for (number in 1..2) tables += Table("takeaway-$number", number, "takeaway", 1, (number - 1) * 120.0, 0.0)
    val kitchen = Section("kitchen", "Кухня", 1)
    val bar = Section("bar", "Бар", 2)
    sections += listOf(kitchen, bar)
    categories += Category("hot", "Горячее", 1, listOf(
        Dish("borscht", "Борщ", rub(350), kitchen.id, weight = "300 г"),
        Dish("carbonara", "Паста карбонара", rub(520), kitchen.id, weight = "280 г",
            modifiers = listOf(Modifier("parmesan", "Пармезан", rub(60)))),
    ))
    categories += Category("drinks", "Напитки", 2, listOf(
        Dish("cappuccino", "Капучино", rub(220), bar.id, weight = "300 мл",
            modifiers = listOf(Modifier("oat-milk", "Овсяное молоко", rub(50)), Modifier("syrup", "Сироп", rub(40)))),
        Dish("tea", "Чай чёрный", rub(150), bar.id, weight = "400 мл"),
    ))
    categories += Category("desserts", "Десерты", 3, listOf(Dish("cheesecake", "Чизкейк", rub(290), kitchen.id, weight = "120 г")))
    paymentMethods += listOf("CASH", "CARD", "TRANSFER", "QRCODE", "MIXED")
    stock += StockItem("milk", "Молоко", "л", 12.0, 9000)
    stock += StockItem("coffee", "Кофе в зёрнах", "кг", 3.0, 180000)
    stock += StockItem("sugar", "Сахар", "кг", 5.0, 7500)
    expenseCategories += listOf(ExpenseCategory("household", "Хозяйственные нужды"), ExpenseCategory("food", "Продукты"), ExpenseCategory("other", "Прочее"))
    suppliers += Supplier("dairy", "Молочная ферма", "Тверь", listOf("молочное"), "+7 900 000-00-01", "пн, чт", 300000, "ON_DELIVERY",
        listOf("milk-products" to "Молочная продукция"), listOf(
            Product("p-milk", "milk-products", "Молоко", "л", 9000, 10),
            Product("p-cream", "milk-products", "Сливки 33%", "л", 42000, 10, "0,5 л"),
        ))
    suppliers += Supplier("roaster", "Обжарщик", "Москва", listOf("кофе", "чай"), "+7 900 000-00-02", "ежедневно", 500000, "PREPAY",
        listOf("coffee-beans" to "Кофе", "tea-leaves" to "Чай"), listOf(
            Product("p-espresso", "coffee-beans", "Кофе в зёрнах", "кг", 180000, 20),
            Product("p-black-tea", "tea-leaves", "Чай чёрный листовой", "кг", 120000, 20),
        ))
}

private fun rub(amount: Int) = BigDecimal(amount).setScale(2)
